/*
 * Holds objects through weak references, so the list never keeps them alive. It drops cleared
 * references whenever it is added to, removed from or iterated. The backing CopyOnWriteArrayList
 * lets each loop remove entries while it walks its own snapshot, and lets callbacks change the
 * list without breaking the walk.
 */
package io.legado.app.xnovel.core.utils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SafeWeakList<T> {

    private final List<WeakReference<T>> list = new CopyOnWriteArrayList<>();

    public void add(T t) {
        add(t, true);
    }

    /**
     * With isRepeat true, an entry identical to t is dropped first, so t moves to the end; for
     * example, [a, b] plus a gives [b, a]. With false, duplicates are kept.
     */
    public void add(T t, boolean isRepeat) {
        for (WeakReference<T> weaItem : list) {
            T item = weaItem.get();
            if (item == null ||
                    (isRepeat && item == t)) {
                list.remove(weaItem);
            }
        }
        list.add(new WeakReference<>(t));
    }

    public void remove(T t) {
        for (WeakReference<T> weaItem : list) {
            T item = weaItem.get();
            if (item == null || item == t) {
                list.remove(weaItem);
            }
        }
    }

    public void clear() {
        list.clear();
    }

    /**
     * Returns true only when the action asked to stop early. A null action just removes cleared
     * entries.
     */
    public boolean forEach(ItemAction<T> action) {
        boolean isBreak = false;
        for (WeakReference<T> weaItem : list) {
            T item = weaItem.get();
            if (item == null) {
                list.remove(weaItem);
            } else {
                if (action != null) {
                    isBreak = action.onItemAction(item);
                    if (isBreak) break;
                }
            }
        }
        return isBreak;
    }

    public void forEach2(ItemAction2<T> action) {
        for (WeakReference<T> weaItem : list) {
            T item = weaItem.get();
            if (item == null) {
                list.remove(weaItem);
            } else {
                if (action != null) {
                    action.onItemAction(item);
                }
            }
        }
    }

    public interface ItemAction<T> {
        boolean onItemAction(T t);
    }

    public interface ItemAction2<T> {
        void onItemAction(T t);
    }
}
