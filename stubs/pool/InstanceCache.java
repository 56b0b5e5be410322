// Stand-in for the rich-text renderer's instance cache (a RichText-style library that no registry serves
// here): the rich texts of each screen, so they can be let go with it, and the texts already built.
package pool;

import androidx.collection.LruCache;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

import richtext.RichText;

public class InstanceCache {

    public final WeakHashMap<Object, HashSet<WeakReference<RichText>>> instances = new WeakHashMap<>();
    public final LruCache<String, CharSequence> cache = new LruCache<>(20);

    public synchronized void bind(Object owner, RichText richText) {
        HashSet<WeakReference<RichText>> set = instances.get(owner);
        if (set == null) {
            set = new HashSet<>();
            instances.put(owner, set);
        }
        set.add(new WeakReference<>(richText));
    }
}
