// Stand-in for the rich-text renderer's pool (a RichText-style library that no registry serves here).
package richtext;

import pool.InstanceCache;

public final class RichTextPool {

    public static final InstanceCache pool = new InstanceCache();

    private RichTextPool() {
    }
}
