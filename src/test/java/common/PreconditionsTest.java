package common;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreconditionsTest {

    public static class FakeBinding implements ViewBinding {
        final View root;
        final ViewGroup parent;

        FakeBinding(View root, ViewGroup parent) {
            this.root = root;
            this.parent = parent;
        }

        public static FakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            if (attachToParent) throw new AssertionError("must not attach");
            return new FakeBinding(new FrameLayout(inflater.getContext()), parent);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    static class Screen extends BaseActivity<FakeBinding> {
        @Override
        public void initActivity(Bundle savedInstanceState) {
        }
    }

    static class SubScreen extends Screen {
    }

    @Test
    public void inflatesTheBindingNamedByAnAncestorsTypeArgument() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewBinding binding = Preconditions.inflateBinding(SubScreen.class, inflater, container);
        assertTrue(binding instanceof FakeBinding);
        assertSame(container, ((FakeBinding) binding).parent);
        assertNull(binding.getRoot().getParent());
    }

    @Test(expected = IllegalStateException.class)
    public void ownerWithoutBindingArgumentFails() {
        Preconditions.inflateBinding(String.class, LayoutInflater.from(RuntimeEnvironment.getApplication()), null);
    }
}
