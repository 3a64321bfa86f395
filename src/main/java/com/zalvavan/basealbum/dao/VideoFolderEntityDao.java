/*
 * A second Room view of EncryptFileEntity by folder, used for listing and for deleting in bulk.
 */
package com.zalvavan.basealbum.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.zalvavan.basealbum.entitys.EncryptFileEntity;

import java.util.List;

/**
 * The files filed under a vault folder: the EncryptFileEntity rows with that folderId.
 */
@Dao
public interface VideoFolderEntityDao {
    /**
     * Unlike EncryptFileDao's query of the same name, this returns rows in no set order.
     */
    @Query("SELECT * FROM EncryptFileEntity WHERE folderId = :folderId")
    List<EncryptFileEntity> queryByFolderId(long folderId);

    @Delete
    void delete(List<EncryptFileEntity> entities);
}
