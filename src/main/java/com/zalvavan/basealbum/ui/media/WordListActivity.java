/*
 * Lists office documents found through MediaStore and lets the user pick some. Instead of moving
 * them, it returns their paths to the caller. initView sets up the list and starts showList, which
 * queries on an io thread and fills the adapter on the main thread. After the user confirms
 * through the top-right icon, the selected paths go back in a RESULT_OK intent under the key
 * pathList.
 */
package com.zalvavan.basealbum.ui.media;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.librarymovies59.common.FileOpener;
import com.zalvavan.basealbum.R;
import com.zalvavan.basealbum.databinding.ActivityWordListBinding;
import com.zalvavan.basealbum.entitys.WordItem;
import com.zalvavan.basealbum.ui.adapter.WordAdapter;
import com.renmera.idmovies59.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtils;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 办公文档
 */
public class WordListActivity extends BaseActivity<ActivityWordListBinding, BasePresenter> {

    private WordAdapter adapter;
    /**
     * The same object is given to the adapter when it is built, and showList fills it.
     */
    private List<WordItem> list;
    private boolean isEdit;

    /**
     * Asks for confirmation first. On confirm, the adapter's selection is copied into a new list
     * and each path is collected in selection order. With no selection, a toast is shown and the
     * screen stays open.
     */
    private void add() {
        DialogUtils.showConfirmDialog(mContext, "", "是否移入私密文件夹", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        List<WordItem> datas = new ArrayList<>(adapter.getSelected());
                        if (datas.size() > 0) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (WordItem bean : datas) {
                                urls.add(bean.getPath());
                            }
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("pathList", urls);
                            // The caller reads the paths from the pathList extra. Cancelling the
                            // dialog returns nothing and keeps the screen.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtils.show("请选择文档");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // adapter is created in initView, so initView has to run before bindEvent for this call to
        // have an adapter.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WordItem>() {
            @Override
            public void onItemClick(View view, int position, WordItem item) {
                if (!adapter.isEdit()) {//是否编辑状态，编辑状态下选择动作
                    FileOpener.getInstance().openFile(item.getPath(), view);
                } else {
                    adapter.addSelected(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("请选择文档");
        binding.include.ivTitleRight.setImageResource(R.mipmap.vbal_ic_add_file);
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        // The adapter starts with the empty field list, which showList fills later.
        adapter = new WordAdapter(mContext, list, R.layout.vbal_item_word);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            add();
        }
    }

    private void showList() {
        // Shows the loading dialog, reads every matching file on an io thread and emits the whole
        // list once. The dialog is hidden on either outcome.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WordItem>> emitter) throws Exception {
                List<WordItem> fileItemList = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // The external files table indexes every kind of file, not only media, so
                    // documents can be found through it.
                    Uri fileUri = MediaStore.Files.getContentUri("external");

                    // The selection lists six suffixes and passes no arguments or sort order.
                    // SQLite LIKE ignores ASCII case, so a name such as NOTES.PDF also matches.
                    cursor = mContext.getContentResolver().query(fileUri,
                            null,
                            "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'"
                                    + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'"
                                    + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'"
                                    + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.pptx'"
                                    + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'"
                                    + " or " + MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'" + ")", null, null);

                    // If query returned null, this call throws. The catch below logs it, an empty
                    // list is still emitted, and the warning text shows.
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                        File file = new File(path);
                        String name = file.getName();

                        WordItem item = new WordItem();
                        // File.lastModified gives 0 when no file exists at that path.
                        item.setLastModified(file.lastModified());
                        item.setId(id);
                        item.setPath(path);
                        item.setName(VTBStringUtils.toUtf8(name));
                        item.setSize(size);
                        // The type comes from the suffix, and endsWith is case-sensitive, unlike
                        // the query's matching. Example: report.xlsx matches none of the checks
                        // and takes the text after the last dot, xlsx; NOTES.PDF likewise becomes
                        // PDF.
                        String type = "docx";
                        if (path.endsWith(".doc")) {
                            type = "doc";
                        } else if (path.endsWith(".docx")) {
                            type = "docx";
                        } else if (path.endsWith(".txt")) {
                            type = "txt";
                        } else if (path.endsWith(".pdf")) {
                            type = "pdf";
                        } else if (path.endsWith(".docx")) {
                            type = "docx";
                        } else if (path.endsWith(".pptx")) {
                            type = "pptx";
                        } else {
                            type = path.substring(path.lastIndexOf(".") + 1);
                        }
                        item.setType(type);
                        fileItemList.add(item);
                    }
                } catch (Exception e) {
                    // Any failure while reading ends the loop. Items read before it are kept and
                    // still emitted.
                    e.printStackTrace();
                } finally {
                    // Runs on both paths, so the cursor is closed whether or not the loop
                    // finished.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Emits once and never completes. The Consumer-based subscribe below handles only
                // the value and an error.
                emitter.onNext(fileItemList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<WordItem>>() {
            @Override
            public void accept(List<WordItem> fileItems) throws Exception {
                hideLoadingDialog();
                // showList runs only from initView, so addAll starts from an empty list.
                // addAllAndClear then replaces the adapter's contents with it, and the size
                // decides whether tvWarn shows.
                list.addAll(fileItems);

                adapter.addAllAndClear(list);
                if (list.size() > 0) {
                    binding.tvWarn.setVisibility(View.GONE);
                } else {
                    binding.tvWarn.setVisibility(View.VISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Only hides the dialog. The list and the warning text stay as they were.
                hideLoadingDialog();
            }
        });
    }
}
