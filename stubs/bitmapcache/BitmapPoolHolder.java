// Stand-in for the rich-text renderer's shared picture cache (a RichText-style library that no registry
// serves here).
package bitmapcache;

public final class BitmapPoolHolder {

    public static final BitmapPool instance = new BitmapPool();

    private BitmapPoolHolder() {
    }
}
