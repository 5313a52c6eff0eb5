// Stand-in for LitePal's FluentQuery (org.litepal, not served here): a where clause and an order
// collected for find / findFirst.
package org.litepal;

import java.util.List;

/**
 * Only where and order; LitePal's FluentQuery also offers select, limit, offset, count and more.
 */
public class FluentQuery {
    String[] conditions;
    String orderBy;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalDb.query(modelClass, conditions, orderBy, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePalDb.query(modelClass, conditions, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
