package slider;

import com.google.android.material.slider.Slider;
import com.simple.tools.activity.WordBoardActivity;

/**
 * A size slider's change, chosen by kind. Kind 2: the word board's text field previews the chosen
 * size at half scale, as the LED screen's preview does.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int kind;
    public final Object target;

    public SliderListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ((WordBoardActivity) target).binding.textInputEditText.setTextSize((int) value >> 1);
    }
}
