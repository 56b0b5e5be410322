package movieparse;

/**
 * The text a dialog's buttons act on (a parsed video address)
 */
public interface ClipTextSupplier {
    String getText();
}
