/*
 * Declares the draft table operations: read all, insert, delete and update one draft, with default
 * methods that forward to getAll and delete under other names.
 */
package com.caldalio.tool;

import com.caldalio.entity.DraftEntity;

import java.util.List;

public interface DraftDao {

    List<DraftEntity> getAll();

    void insert(DraftEntity draft);

    void delete(DraftEntity draft);

    void update(DraftEntity draft);

    default List<DraftEntity> getAllDrafts() {
        return getAll();
    }

    default List<DraftEntity> queryAll() {
        return getAll();
    }

    default void deleteDraft(DraftEntity draft) {
        delete(draft);
    }

}
