package com.caldalio.tool;

import com.caldalio.entity.DraftEntity;

import java.util.List;

/**
 * Data access for the Draft table, implemented by DraftDaoImpl.
 */
public interface DraftDao {

    List<DraftEntity> getAll();

    void insert(DraftEntity draft);

    void delete(DraftEntity draft);

}
