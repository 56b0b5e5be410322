/*
 * Shows paged search results for a keyword in a pull-to-refresh list. The keyword comes from a
 * fragment argument or from updateData; a refresh asks for page zero and a load-more asks for the
 * next page. Both paths build the request text from decoded pieces, the page number and the
 * keyword, then pass the response to a callback that holds this fragment and the binding. The page
 * counter is shared between the two paths and pageBack.
 */
package com.simple.search.fragment;

import android.os.Bundle;
import android.support.v4.media.CommonHelpers;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneFragment extends BaseFragment<FragmentListBinding> {

    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private int page = 0;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentListBinding mBinding, FragmentActivity context) {
        // The keyword is read and a first refresh started only when arguments exist; otherwise the
        // list stays empty until updateData supplies a keyword.
        if (getArguments() != null) {
            string = getArguments().getString(stringDecrypt("", 24));
            mBinding.srl.autoRefresh();
        }
        // Caches up to 9999 off-screen item views so rows scrolled back into view are not rebound.
        mBinding.rv.setItemViewCacheSize(9999);
        mBinding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(mBinding, refreshLayout));
        mBinding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(mBinding, refreshLayout));
    }

    @Override
    public void lazyLoad() {

    }

    private void loadFirstPage(FragmentListBinding mBinding, RefreshLayout refreshLayout) {
        // Resetting before the request means the next load-more continues from page one.
        page = 0;
        CommonHelpers.getRequest(stringDecrypt("", 24) + page + stringDecrypt("", 24) + string + stringDecrypt("", 24), null, null)
                .enqueue(new AppItemClickListener(this, mBinding));
    }

    private void loadNextPage(FragmentListBinding mBinding, RefreshLayout refreshLayout) {
        // Incremented before sending, so the request carries the new page: after a refresh at 0,
        // the first load-more sends 1 and the next sends 2.
        page = page + 1;
        CommonHelpers.getRequest(stringDecrypt("", 24) + page + stringDecrypt("", 24) + string + stringDecrypt("", 24), null, null)
                .enqueue(new DialogClickListener(this, mBinding));
    }

    /**
     * 更新搜索内容
     *
     * @param keywords 关键字
     */
    public void updateData(String keywords) {
        string = keywords;
        // Starts a refresh with no delay. That refresh runs loadFirstPage, which resets the page
        // and searches with the new keyword.
        binding.srl.autoRefresh(0);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MusicOneFragment fragment) {
        fragment.page--;
    }

    /**
     * Turns each pair of characters into one byte, each character giving four bits by its position
     * in ACSSTRING. The first byte is XORed with a fixed constant. Each later byte is XORed with
     * the previous byte and a key-derived byte. The bytes are then read in the charset ACSSTRING
     * names. Any exception is printed and gives an empty result.
     */
    public static String stringDecrypt(String string, int key) {
        String ACSSTRING = "";
        try {
            // Half the length, rounded down, so an odd trailing character is ignored.
            final int count = string.length() >> 1;
            byte[] array = new byte[count];
            final char[] encryptedArray = string.toCharArray();
            for (int i = 0; i < count; i++) {
                array[i] = (byte) ((ACSSTRING.indexOf(encryptedArray[2 * i]) << 4) | ACSSTRING.indexOf(encryptedArray[2 * i + 1]));
            }
            byte encryptKey = (byte) ((key) ^ 0x75);
            array[0] = (byte) ((array[0]) ^ 0x50);
            for (int i = 1; i < count; i++) {
                // array[i - 1] is already decoded when it is used, so every byte depends on all
                // the bytes before it.
                array[i] = (byte) ((array[i]) ^ (array[i - 1]) ^ encryptKey);
            }
            return new String(array, ACSSTRING);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }
}
