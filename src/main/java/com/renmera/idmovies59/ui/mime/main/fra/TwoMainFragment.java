/*
 * Shows a main-screen tab that lists saved play records in a three-column grid and sends taps to
 * either the file-encryption password screens or the local video list. Each onResume reloads every
 * record from the database on an io thread and replaces the adapter contents on the main thread,
 * toggling an empty-state label. recordAdapter is created in initView, and both bindEvent and
 * getRecordList use it, so they rely on initView having run first. Opening the video list first
 * asks for storage permission, and tapping a record opens the video player unless its type is 2.
 */
package com.renmera.idmovies59.ui.mime.main.fra;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;
import com.zalvavan.basealbum.ui.pwd.InputPasswordActivity;
import com.zalvavan.basealbum.ui.pwd.PwdAnswerActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AppConfig;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.SpUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.renmera.idmovies59.dao.DatabaseManager;
import com.renmera.idmovies59.databinding.FraMainTwoBinding;
import com.renmera.idmovies59.entitys.PlayRecordEntity;
import com.renmera.idmovies59.ui.adapter.PlayRecordAdapter;
import com.renmera.idmovies59.ui.mime.video.MediaListActivity;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.zyspjjds.wanxmm.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 描述：影音页
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Null until initView creates it; holds the records shown in the grid.
     */
    PlayRecordAdapter recordAdapter;

    private void getRecordList() {
        Observable.create(new ObservableOnSubscribe<List<PlayRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PlayRecordEntity>> emitter) throws Throwable {
                // Because of subscribeOn, the DAO query runs on Schedulers.io; exactly one list is
                // emitted and onComplete is never called.
                emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext())
                        .getPlayRecordEntityDao()
                        .getAll()
                );
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PlayRecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PlayRecordEntity> list) {
                        // Runs on the main thread because of observeOn, so the adapter and the
                        // binding views can be touched here.
                        recordAdapter.addAllAndClear(list);
                        // INVISIBLE rather than GONE keeps the label's layout space when records
                        // exist; an empty list (size 0) makes the label VISIBLE.
                        binding.tvDataEmpty.setVisibility(list.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void go2FileEncrypt() {
        // A missing or empty "file_password" value means no password is stored yet, so the user is
        // sent to PwdAnswerActivity; any stored value leads to InputPasswordActivity instead.
        if (TextUtils.isEmpty(SpUtils.get(requireContext(), "file_password"))) {
            skipAct(PwdAnswerActivity.class);
        } else {
            //已设置初始密码
            skipAct(InputPasswordActivity.class);
        }
    }

    /**
     * Requests read and write external storage. The caller's callback is forwarded only when
     * permission is granted, so it never receives false; a denial just shows a toast.
     */
    private void requestPersmissions(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.requestPermissions(mContext, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    callback.onResult(granted);
                } else {
                    ToastUtils.show("请授予存储权限");
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_02:
                go2FileEncrypt();
                break;
            case R.id.iv_03:
                // Since requestPersmissions only forwards grants, this callback ignores the flag
                // and opens the list straight away.
                requestPersmissions(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        MediaListActivity.start(mContext, "本地视频");
                    }
                });
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        recordAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<PlayRecordEntity>() {
            @Override
            public void onItemClick(View view, int position, PlayRecordEntity bean) {
                // Records of type 2 do nothing on tap; records saved by MediaListActivity have
                // type 1 and so open the player.
                if (bean.getType() != 2) {
                    VideoShowActivity.startActivity(mContext, bean.getUrl(), "");
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Starts with no data; getRecordList fills it on each resume.
        recordAdapter = new PlayRecordAdapter(requireContext(), null, R.layout.item_video_play_record);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The span count 3 must match the GridLayoutManager's three columns so that the 6dp
        // spacing lines up.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(6), false));
        binding.rv.setAdapter(recordAdapter);
        AdManager.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        // Reloading on every resume makes records that MediaListActivity inserted appear when the
        // user comes back to this tab.
        super.onResume();
        //查询最新的播放记录
        getRecordList();
        AdManager.getInstance().showAd(getActivity(), AppConfig.AD_POSITION);
    }
}
