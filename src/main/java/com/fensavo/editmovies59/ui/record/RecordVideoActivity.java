/*
 * Shows the stored records of type "Format" in a vertical list. Tapping a record opens its path in
 * `VideoShowActivity`, and its delete icon removes both the file and the database row after the
 * user confirms. The `records` list is shared by the adapter setup, the item click handler and the
 * delete handler, and the empty-state warning appears when the list is or becomes empty.
 * `bindEvent` dereferences `adapter`, so it depends on `initView` having created the adapter
 * first.
 */
package com.fensavo.editmovies59.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseClickListener;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.fensavo.editmovies59.R;
import com.fensavo.editmovies59.dao.VbvDatabaseManager;
import com.fensavo.editmovies59.databinding.VbvActivityVideoRecordBinding;
import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;
import com.fensavo.editmovies59.ui.adapter.RecordVideoAdapter;
import com.fensavo.editmovies59.ui.mime.camera.VideoShowActivity;

import java.util.List;

public class RecordVideoActivity extends BaseActivity<VbvActivityVideoRecordBinding, BasePresenter> implements BaseClickListener {

    /**
     * Loaded once in `initView`. Adapter positions index straight into this list, so it must stay
     * in step with what the adapter shows.
     */
    private List<VbvRecordVideoEntity> records;
    private RecordVideoAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Bundle bundle = new Bundle();
                bundle.putString("path",records.get(position).getPath());
                // The preview gets an empty type, the same as the one started from the download
                // screen.
                bundle.putString("type","");
                skipAct(VideoShowActivity.class,bundle);
            }
        });
    }

    @Override
    public void initView() {
        binding.include3.setTitleStr("转换记录");
        records = VbvDatabaseManager.getInstance(mContext).getRecordVideoDao().queryByType("Format");
        // The warning is only ever made visible here and never hidden again by this class.
        if (records.size() == 0) {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        adapter = new RecordVideoAdapter(mContext, records, R.layout.vbv_item_video_record, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_record);
    }

    @Override
    public void baseOnClick(View v, int position, Object o) {
        if (v.getId() == R.id.iv_delete) {
            // Nothing happens until the user confirms, and `cancel` does nothing.
            DialogUtils.showConfirmDialog(mContext, "", "点击确认开始删除", new com.viterbi.common.widget.dialog.ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // The file and the database row are deleted using `records.get(position)`
                    // before `remove`. If the order were reversed, the same position would point
                    // at the next record.
                    FileUtils.delete(records.get(position).getPath());
                    VbvDatabaseManager.getInstance(mContext).getRecordVideoDao().delete(records.get(position));
                    records.remove(position);
                    // The adapter is refilled from the shortened list so that later positions
                    // match `records` again.
                    adapter.addAllAndClear(records);
                    ToastUtils.showShort("删除成功");
                    if (records.size() == 0) {
                        binding.tvWarn.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
    }
}
