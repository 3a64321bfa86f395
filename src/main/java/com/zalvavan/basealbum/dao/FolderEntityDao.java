/*
 * Room access to FolderEntity rows: single-row insert, update and delete matched by primary key,
 * plus lookups by type or by id.
 */
package com.zalvavan.basealbum.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalvavan.basealbum.entitys.FolderEntity;

import java.util.List;

@Dao
public interface FolderEntityDao {
    @Insert
    void insert(FolderEntity entity);

    @Update
    void update(FolderEntity entity);

    @Delete
    void delete(FolderEntity entity);

    /**
     * Sorts by ascending updateTime, so the least recently updated folder comes first.
     */
    @Query("SELECT * FROM FolderEntity WHERE type = :type ORDER BY updateTime")
    List<FolderEntity> queryByType(int type);

    /**
     * The folder with this id, or null.
     */
    @Query("SELECT * FROM FolderEntity WHERE id = :id")
    FolderEntity queryById(long id);
}
