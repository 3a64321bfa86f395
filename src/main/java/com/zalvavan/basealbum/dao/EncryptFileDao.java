/*
 * Room access to EncryptFileEntity rows: inserting a batch, removing a batch matched by primary
 * key, and listing one folder's files.
 */
package com.zalvavan.basealbum.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zalvavan.basealbum.entitys.EncryptFileEntity;

import java.util.List;

@Dao
public interface EncryptFileDao {
    /**
     * Uses Room's default ABORT strategy, so a primary key that already exists makes the call
     * throw.
     */
    @Insert
    void insertAll(List<EncryptFileEntity> entities);

    /**
     * Deletes the rows.
     */
    @Delete
    void delete(List<EncryptFileEntity> entities);

    /**
     * The files of one folder, newest first.
     */
    @Query("SELECT * FROM EncryptFileEntity WHERE folderId = :folderId ORDER BY date DESC")
    List<EncryptFileEntity> queryByFolderId(long folderId);
}
