package com.simple.tools.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import common.PreconditionsTest.FakeBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseAdapterTest {

    static class Adapter extends BaseAdapter<String> {
        final ArrayList<String> bound = new ArrayList<>();

        Adapter(ArrayList<String> data) {
            super(data);
        }

        @Override
        public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return FakeBinding.class;
        }

        @Override
        public int getItemViewType(int position, String item) {
            return item.length();
        }

        @Override
        public void onBindView(ViewBinding binding, String item, int position, int viewType, ArrayList<String> data) {
            bound.add(item + position + ":" + viewType);
        }
    }

    private final ArrayList<String> items = new ArrayList<>(Arrays.asList("a", "bb", "ccc"));
    private final Adapter adapter = new Adapter(items);

    private BaseAdapter.ViewHolder bind(int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        BaseAdapter.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void countsAndBindsFromTheSharedList() {
        assertEquals(3, adapter.getItemCount());
        bind(1);
        assertEquals("bb1:2", adapter.bound.get(0));
        items.add("dddd");
        assertEquals(4, adapter.getItemCount());
        assertSame(RuntimeEnvironment.getApplication(), adapter.context);
    }

    @Test
    public void rowClickReachesBothListenerForms() {
        Object[] got = new Object[2];
        adapter.setOnItemClickListener((view, item, position) -> {
            got[0] = item;
            got[1] = position;
        });
        bind(2).itemView.performClick();
        assertEquals("ccc", got[0]);
        assertEquals(2, got[1]);

        adapter.setOnItemClickListener((ItemClickListener) (View v, int position, Object item) -> {
            got[0] = item;
            got[1] = position;
        });
        bind(0).itemView.performClick();
        assertEquals("a", got[0]);
        assertEquals(0, got[1]);
    }
}
