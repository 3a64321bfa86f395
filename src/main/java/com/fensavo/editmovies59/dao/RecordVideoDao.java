/*
 * Room access to the record_video table: insert adds a row, delete removes the row with the
 * entity's primary key, and queryByType lists one type's rows, newest first.
 */
package com.fensavo.editmovies59.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.fensavo.editmovies59.entitys.VbvRecordVideoEntity;

import java.util.List;

@Dao
public interface RecordVideoDao {

    @Insert
    void insert(VbvRecordVideoEntity entity);

    @Delete
    void delete(VbvRecordVideoEntity entity);

    /**
     * The records of one tool, newest first.
     */
    @Query("SELECT * FROM record_video WHERE type = :type ORDER BY createTime DESC")
    List<VbvRecordVideoEntity> queryByType(String type);
}
