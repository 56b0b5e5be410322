// Stand-in for the rich-text renderer's background task (a RichText-style library that no registry serves
// here): builds the text off the main thread and puts it into the text view.
package richtext;

import android.os.AsyncTask;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class RichTextTask extends AsyncTask<Void, Void, CharSequence> {

    private final RichText richText;
    private final WeakReference<TextView> viewRef;

    public RichTextTask(RichText richText, TextView view) {
        this.richText = richText;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    protected CharSequence doInBackground(Void... voids) {
        return richText.buildText();
    }

    @Override
    protected void onPostExecute(CharSequence text) {
        TextView view = viewRef.get();
        if (view != null) {
            view.setText(text);
        }
    }
}
