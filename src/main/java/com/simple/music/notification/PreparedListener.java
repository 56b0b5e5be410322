/*
 * Finishes loading a song once MediaPlayer reports it prepared. onPrepared builds
 * MediaMetadataCompat from the service params, the player's duration and the lyrics text that
 * PlayUrlCallback stored. It then replaces the current entry in PlayerController's queue with a
 * playable item, publishes the metadata to the session, starts playback and refreshes the
 * notification.
 */
package com.simple.music.notification;

import android.media.MediaPlayer;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * 加载完成监听
 *
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaService service;

    public PreparedListener(MediaService service) {
        this.service = service;
    }

    // 解码十六进制并逐字节异或的字符串
    public static String decode(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            // Same running XOR as the other decode helpers, with first-byte mask 0xb and key 23.
            byte key = (byte) 23;
            byte last = (byte) (bytes[0] ^ 0xb);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        // Params values go through String.valueOf, so a missing entry is stored as the text null
        // rather than omitted.
        builder.putString(decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f111c0a0a0f1e"), String.valueOf(MediaService.getParams(service).get(decode("780b161e3e381b1f"))));
        builder.putString(decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f111b1100010a0a0f1e"), String.valueOf(MediaService.getParams(service).get(decode("6a04110a0d10"))));
        builder.putString(decode("6a181d010a111a5d541f161a1f58541f06021212020258741f161a1f09011a"), String.valueOf(MediaService.getParams(service).get(decode("621a"))));
        // The duration is read here because MediaPlayer reports it only after preparation has
        // finished.
        builder.putLong(decode("6a181d010a111a5d541f161a1f58541f060212120202587d061004020a1116"), MediaService.getPlayer().getDuration());//歌曲时长
        builder.putString(decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f110c160107060c0e130a1116"), MediaService.getBuilder(service).toString());//歌词
        MediaMetadataCompat mediaMetadataCompat = builder.build();
        // Flag 2 is MediaItem.FLAG_PLAYABLE. The description is taken from the metadata just
        // built, so the queue entry matches what the session shows.
        MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), 2);
        // Overwrites the entry at the controller's current index, so that index must already lie
        // within the queue or set throws.
        PlayerController.getInstance().queue.set(PlayerController.getInstance().index, mediaItem);
        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).setMetadata(mediaMetadataCompat);
        // Playback starts only after the metadata and queue are updated, so listeners see the new
        // song's details when it begins.
        MediaService.getPlayer().start();
        MediaService.updateNotification(service);
        // showNotification is static, so going through getInstance only ensures the singleton
        // exists. It receives the service's current item and its current state value.
        NotificationHelper.getInstance().showNotification(service, MediaService.getCurrentItem(service), MediaService.getState(service).getState());
    }

}
