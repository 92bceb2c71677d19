/*
 * Declares image-row operations for a draft: fetch by draft id and batch insert or delete, with
 * default methods that forward under other names.
 */
package com.caldalio.tool;

import com.caldalio.entity.DraftImageEntity;

import java.util.List;

public interface DraftImageDao {

    List<DraftImageEntity> getByDraftId(long draftId);


    void insert(List<DraftImageEntity> images);

    void delete(List<DraftImageEntity> images);

    default List<DraftImageEntity> queryByDraftId(long draftId) {
        return getByDraftId(draftId);
    }

    default void insertAll(List<DraftImageEntity> images) {
        insert(images);
    }

}
