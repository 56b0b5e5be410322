/*
 * Receives the result of an IptvActivity request. A result closes the shared loading dialog and
 * hands the body to a ResponseStep with mode 14, which runs on a fresh single-thread executor
 * rather than the calling thread. An error only closes the dialog.
 */
package com.simple.tools.activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

// 接口回调对象子类
public final class IptvCallback extends BodyReader {

    public final IptvActivity activity;

    /**
     * Turns pairs of lowercase hex digits into bytes, then undoes a chained XOR: byte 0 is XORed
     * with 0x70, and each later byte with the previous output and 0x1C. For example, "311f" gives
     * 0x41, then 0x41^0x1F^0x1C = 0x42, which is "AB". Any exception, such as input shorter than
     * two characters, returns an empty string.
     */
    public static String decodeHexString(String hexStr) {
        try {
            String key = "0123456789abcdef";
            int len = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = key.indexOf(chars[2 * i]) << 4;
                int low = key.indexOf(chars[2 * i + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte secretKey = (byte) 0x1C;
            byte initialXorValue = (byte) 0x70;
            byte cumulativeXor = (byte) (bytes[0] ^ initialXorValue);
            bytes[0] = cumulativeXor;
            for (int i = 1; i < len; i++) {
                cumulativeXor = (byte) (cumulativeXor ^ bytes[i] ^ secretKey);
                bytes[i] = cumulativeXor;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResult(int code, Object result) {
        String body = (String) result;
        CommonUtils.loadingDialog.dismiss();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(14, this, body));
        // shutdown does not cancel the queued task; it lets it finish and then ends the thread.
        executor.shutdown();
    }

    @Override
    public void onError(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }

    public IptvCallback(IptvActivity activity) {
        super(2);
        this.activity = activity;
    }
}
