/*
 * Room DAO for play records, with calls to read them all, insert one and update one.
 */
package com.renmera.idmovies59.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renmera.idmovies59.entitys.PlayRecordEntity;

import java.util.List;

@Dao
public interface PlayRecordEntityDao {

    /**
     * The play history, newest first.
     */
    @Query("SELECT * FROM play_record ORDER BY createTime DESC")
    List<PlayRecordEntity> getAll();

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(PlayRecordEntity entity);

    /**
     * Room finds the row by the entity's primary key; an entity with no matching row changes
     * nothing.
     */
    @Update
    void update(PlayRecordEntity entity);
}
