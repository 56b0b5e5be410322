package me.wcy.lrcview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for LrcView (me.wcy:lrcview, which no registry serves here): reads "[mm:ss.xx]text" lyric lines
 * (and an optional second text, e.g. a translation, timed the same way) and shows the line due at the
 * playback time it is given.
 */
public class LrcView extends AppCompatTextView {

    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    private final List<Line> lines = new ArrayList<>();
    private final List<Line> secondLines = new ArrayList<>();

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Loads the lyrics and shows the first line. */
    public void loadLrc(String lrcText, String secondLrcText) {
        parse(lrcText, lines);
        parse(secondLrcText, secondLines);
        updateTime(0);
    }

    /** Shows the line (and its second line) due at {@code time} ms. */
    public void updateTime(long time) {
        // Sets only the line due now as plain text, with the second text below it when both share
        // a start time, unlike the public LrcView, which draws the whole lyric as a scrolling list
        // with the current line highlighted.
        Line line = lineAt(lines, time);
        Line second = lineAt(secondLines, time);
        if (line == null) {
            setText(null);
        } else if (second == null || second.time != line.time) {
            setText(line.text);
        } else {
            setText(line.text + "\n" + second.text);
        }
    }

    private static Line lineAt(List<Line> lines, long time) {
        Line found = lines.isEmpty() ? null : lines.get(0);
        for (Line line : lines) {
            if (line.time > time) {
                break;
            }
            found = line;
        }
        return found;
    }

    private static void parse(String lrcText, List<Line> out) {
        out.clear();
        if (TextUtils.isEmpty(lrcText)) {
            return;
        }
        for (String row : lrcText.split("\\r?\\n")) {
            Matcher m = TIME.matcher(row);
            int end = 0;
            List<Long> times = new ArrayList<>();
            while (m.find() && m.start() == end) {
                String fraction = m.group(3) == null ? "0" : m.group(3);
                long millis = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + millis);
                end = m.end();
            }
            String text = row.substring(end).trim();
            for (long time : times) {
                out.add(new Line(time, text));
            }
        }
        Collections.sort(out, (a, b) -> Long.compare(a.time, b.time));
    }

    private static final class Line {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
