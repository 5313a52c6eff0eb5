// Stand-in for LitePal's LitePalSupport (org.litepal.crud, not served here): a mapped row that
// saves itself (insert the first time, update by its id afterwards).
package org.litepal.crud;

import org.litepal.LitePalDb;

/**
 * Only save; LitePal's LitePalSupport also has delete, update, saveOrUpdate and saveThrows.
 */
public class LitePalSupport {
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Set by the store when the row is inserted or read. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** false when the database refused the write. */
    public boolean save() {
        return LitePalDb.save(this);
    }
}
