/*
 * Lists the folder rows of one category, picked by the "type" extra, and lets the user create,
 * rename, delete and re-cover them. Each create, rename or cover change writes through the folder
 * DAO and then calls getFolderList. That method reads the rows for the current type on an IO
 * thread and gives them to the adapter on the main thread. Tapping a folder with no password opens
 * FolderFilesActivity through launcher, and a RESULT_OK return reloads the list. If a reload finds
 * no rows for type 2, a default folder is inserted and the list is read again.
 */
package com.zalvavan.basealbum.ui.encrypt

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zalvavan.basealbum.R
import com.zalvavan.basealbum.dao.VbalDatabaseManager
import com.zalvavan.basealbum.databinding.ActivityFileFolderBinding
import com.zalvavan.basealbum.entitys.FolderEntity
import com.zalvavan.basealbum.ui.encrypt.adapter.FolderAdapter
import com.renmera.idmovies59.utils.GlideEngine
import com.renmera.idmovies59.utils.VTBStringUtils
import com.zalvavan.basealbum.widget.dialog.ConfirmDialog
import com.zalvavan.basealbum.widget.dialog.InputDialog
import com.zalvavan.basealbum.widget.dialog.MoreDialog
import com.viterbi.common.base.BaseActivity
import com.viterbi.common.base.BasePresenter
import com.viterbi.common.utils.PermissionUtils
import com.viterbi.common.utils.ToastUtils
import com.viterbi.common.widget.view.SimplePaddingDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FileFolderActivity : BaseActivity<ActivityFileFolderBinding, BasePresenter>() {
    /**
     * Null until initView builds it, so every use goes through a null check or a safe call.
     */
    var adapter: FolderAdapter? = null
    /**
     * Category code read from the launching intent; it filters which folder rows are queried and
     * is stored in each folder created here, so new rows show up in this same list.
     */
    var type = 0
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only a RESULT_OK result triggers a reload; any other
     * result leaves the list as it is.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == RESULT_OK) {
                getFolderList()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDataBindingLayout(R.layout.activity_file_folder)
    }

    override fun initView() {
        // Defaults to 0 when the extra is missing; then no title branch matches and the queries
        // use type 0.
        type = intent.getIntExtra("type", 0)
        if (type == 1) binding.include.setTitleStr("私密相册")
        else if (type == 2) binding.include.setTitleStr("加密视频")
        else if (type == 3) binding.include.setTitleStr("私密音频")
        else if (type == 4) binding.include.setTitleStr("私密文档")
        else if (type == 5) binding.include.setTitleStr("私密笔记")
        binding.include.ivTitleRight.setImageResource(R.mipmap.vbal_ic_add_file)

        // Created with no data; getFolderList at the end of initView fills it.
        adapter = FolderAdapter(mContext, null, R.layout.vbal_item_file_folder)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(SimplePaddingDecoration(mContext, SizeUtils.dp2px(16f)))
        binding.rv.adapter = adapter
        getFolderList()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun bindEvent() {
        binding.setOnClickListener { v: View? ->
            onClickCallback(v)
        }

        // A folder with a non-empty folderPwd goes to showPwdDialog instead of opening directly;
        // TextUtils.isEmpty treats both null and empty as no password.
        adapter?.setOnItemClickLitener { _, _, entity ->
            if (!TextUtils.isEmpty(entity.folderPwd)) {
                showPwdDialog(entity)
            } else {
                // The folder id is widened to Long for the files screen; passing launcher lets
                // that screen's RESULT_OK refresh this list.
                FolderFilesActivity.start(mContext, type, entity.id.toLong(), launcher)
            }
        }

        // One listener serves every button of a row; the clicked view's id selects the action, and
        // an unmatched id does nothing.
        adapter?.setButtonClickListener { view, pos, entity ->
            if (view.id == R.id.iv_more) {
                // 弹出更多选项
                showMoreDialog(entity, pos)
            } else if (view.id == R.id.tv_rename) {
                rename(entity)
            } else if (view.id == R.id.tv_delete) {
                delete(entity, pos)
            } else if (view.id == R.id.tv_cancel) {
                adapter?.setEditIndex(-1)
            } else if (view.id == R.id.tv_change_cover) {
                changeCover(entity)
            }
        }
    }

    override fun onClickCallback(view: View?) {
        val id = view?.id
        // A null view gives a null id, which matches neither branch.
        if (id == R.id.iv_title_back) {
            finish()
        } else if (id == R.id.iv_title_right) {
            // 新建文件夹
            showCreateFolderDialog()
        }
    }

    private fun showCreateFolderDialog() {
        InputDialog(mContext, "新建文件夹", "请输入名称(最多十个字)", "新建文件夹", object : InputDialog.Callback {
            override fun onInput(folderName: String?) {
                createFolder(folderName)
            }
        }).show()
    }

    private fun createFolder(folderName: String?) {
        // Null and empty names are both rejected here, which is why folderName!! below cannot
        // throw.
        if (TextUtils.isEmpty(folderName)) {
            ToastUtils.show("请输入文件夹名称")
            return
        }
        val folderEntity = FolderEntity(type, folderName!!, "", System.currentTimeMillis())
        folderEntity.coverPath = ""
        // The insert runs synchronously on the main thread before the reload, so the reload sees
        // the new row.
        VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.insert(folderEntity)
        ToastUtils.show("创建成功")

        getFolderList()
    }

    /**
     * 视频在没有文件夹时自动创建一个默认文件夹
     */
    private fun createDefaultVideoFolder() {
        // The insert runs on an IO thread, and onNext comes back on the main thread to reload.
        // Example: type 2 with no rows, the reload gets an empty list, this inserts one row, the
        // next reload gets one row, itemCount is 1 and no further default is created.
        Observable.create(object : ObservableOnSubscribe<FolderEntity> {
            override fun subscribe(emitter: ObservableEmitter<FolderEntity>) {
                val folderEntity = FolderEntity(type, "默认文件夹", "", System.currentTimeMillis())
                folderEntity.coverPath = ""
                VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.insert(folderEntity)
                // No onComplete is sent; the observer acts only on onNext.
                emitter.onNext(folderEntity)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<FolderEntity> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(folderEntity: FolderEntity) {
                    getFolderList()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun showPwdDialog(entity: FolderEntity) {
    }

    /**
     * pos is passed through so delete can remove the row from the adapter without a reload.
     */
    private fun showMoreDialog(entity: FolderEntity, pos: Int) {
        MoreDialog(mContext, object : MoreDialog.Callback {
            override fun onRename() {
                rename(entity)
            }

            override fun onDelete() {
                delete(entity, pos)
            }
        }).show()
    }

    private fun rename(entity: FolderEntity) {
        // The dialog starts filled in with the current name; empty input gets a toast and leaves
        // the row unchanged.
        InputDialog(mContext, "重命名", "请输入名称", entity.folderName, object : InputDialog.Callback {
            override fun onInput(folderName: String?) {
                if (TextUtils.isEmpty(folderName)) {
                    ToastUtils.show("请输入文件夹名称")
                    return
                }
                // The entity is changed in place and written back by update; getFolderList then
                // reloads the list from the database.
                entity.folderName = folderName
                VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.update(entity)
                ToastUtils.show("重命名成功")

                getFolderList()
            }
        }).show()
    }

    private fun changeCover(entity: FolderEntity) {
        // Requests a single picture; only the first path of the result becomes the cover, and an
        // empty result or a cancel changes nothing.
        start(1, object : SelectCallback() {
            override fun onCancel() {

            }
            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                if (photos.size > 0) {
                    entity.coverPath = photos[0].path
                    VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.update(entity)
                    ToastUtils.show("设置封面成功")

                    getFolderList()
                }
            }
        })
    }

    private fun delete(entity: FolderEntity, pos: Int) {
        // The file rows of this folder are removed before the folder itself, so none are
        // left pointing at a deleted folder id.
        ConfirmDialog(mContext, "删除", "确定删除文件夹及其内容?") {
            // 删除文件夹下所有的文件
            val videoList =
                VbalDatabaseManager.getInstance(applicationContext).videoFolderEntityDao.queryByFolderId(entity.id.toLong())
            // When queryByFolderId returns null, only the folder row is deleted. Otherwise each
            // listed filePath is deleted from storage, and then all of those rows are deleted in
            // one call.
            if (videoList != null) {
                videoList.forEach { com.blankj.utilcode.util.FileUtils.delete(it.filePath) }
                VbalDatabaseManager.getInstance(applicationContext).videoFolderEntityDao
                    .delete(videoList)
            }

            // 然后删除文件夹
            VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.delete(entity)
            // Unlike the other actions, deletion updates the adapter by position instead of
            // calling getFolderList.
            adapter?.remove(pos)
            ToastUtils.show("删除成功")
        }.show()
    }

    /**
     * Asks for storage read and write permissions first; the album opens only when they are
     * granted, so a refusal means the callback is never called. pickCount sets how many items can
     * be chosen.
     */
    private fun start(pickCount: Int, callback: SelectCallback) {
        PermissionUtils.requestPermissions(this, true, true, "",
            "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
            VTBStringUtils.getPersmissionsPrompt(mContext), { granted: Boolean ->
                if (granted) {
                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                        .setCount(pickCount)
                        .start(callback)
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * The query runs on Schedulers.io and the result is delivered on the main thread, where
     * addAllAndClear replaces the adapter's contents and the empty view is toggled.
     */
    fun getFolderList() {
        Observable.create(object : ObservableOnSubscribe<List<FolderEntity>> {
            @Throws(Exception::class)
            override fun subscribe(emitter: ObservableEmitter<List<FolderEntity>>) {
                emitter.onNext(VbalDatabaseManager.getInstance(applicationContext).folderEntityDao.queryByType(type))
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<List<FolderEntity>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(folderEntities: List<FolderEntity>) {
                    if (adapter != null) {
                        adapter!!.addAllAndClear(folderEntities)
                    }
                    // INVISIBLE instead of GONE keeps the empty view's space in the layout.
                    binding.tvDataEmpty.visibility = if (folderEntities.size > 0) View.INVISIBLE else View.VISIBLE
                    // Only type 2 gets an automatic default folder; other types just show the
                    // empty view.
                    if (adapter != null && adapter!!.itemCount == 0 && type == 2) {
                        createDefaultVideoFolder() // 默认创建一个视频文件夹
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    companion object {
        /**
         * Starts the screen with the category code that initView reads back under the same "type"
         * key.
         */
        fun start2(context: Context, type: Int) {
            val intent = Intent(context, FileFolderActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
