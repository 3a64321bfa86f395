package com.zalvavan.basealbum.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.zalvavan.basealbum.entitys.VideoFolderEntity;

import java.util.List;

@Dao
public interface VideoFolderEntityDao {
    @Query("SELECT * FROM VideoFolderEntity WHERE folderId = :folderId")
    List<VideoFolderEntity> queryByFolderId(long folderId);

    @Delete
    void delete(List<VideoFolderEntity> entities);
}
