/*
 * Shows download tasks, both single downloads and download groups, as list rows and turns row taps
 * into task commands. Each row's key (the URL for a single download, the group hash for a group)
 * is mapped to its list index in mPositions. Outside callers pass fresh entities to updateState
 * and setProgress, which find the row by key and redraw it. handleProgress fills a row and
 * attaches a button listener and a long-press listener. The button stops, starts or resumes the
 * task; the long-press dialog removes the row and cancels the task, with or without its file.
 * Every removal from data must be followed by rebuilding mPositions, or later lookups point at
 * shifted rows.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.InsetsHelper;
import com.simple.tools.R;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemDownBinding;
import com.simple.tools.utils.AppConstants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import theme.ThemeColors;

public class DownloadAdapter extends BaseAdapter<AbsEntity> {
    /**
     * Maps each task key to its row index in data. A duplicate key keeps only the later index.
     */
    private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    public DownloadAdapter(List<AbsEntity> entities) {
        // The raw cast means the caller must pass an ArrayList; any other List type throws
        // ClassCastException here.
        super((ArrayList) entities);
        // Builds the first key-to-index map in list order, so index i matches data.get(i).
        int i = 0;
        for (AbsEntity entity : entities) {
            mPositions.put(getKey(entity), i);
            i++;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public synchronized void updateState(AbsEntity entity) {
        // State 7 drops the row. Any other state replaces the stored entity in place.
        switch (entity.getState()) {
            case 7:
                // Removal uses the entity's equals, so the passed object must match the stored
                // one.
                data.remove(entity);
                // Indices after the removed row shift down, so the whole map is rebuilt. For
                // example, in [A,B,C], removing B moves C from 2 to 1.
                mPositions.clear();
                int i = 0;
                for (AbsEntity e : data) {
                    mPositions.put(getKey(e), i);
                    i++;
                }
                notifyDataSetChanged();
                break;
            default:
                int index = indexItem(getKey(entity));
                // The bounds check skips updates for keys that are missing (-1) or whose stored
                // index is past the current list end.
                if (index != -1 && index < data.size()) {
                    this.data.set(index, entity);
                    notifyItemChanged(index);
            }
        }
    }

    /**
     * 获取任务索引
     *
     * @param key key
     * @return 任务索引
     */
    private synchronized int indexItem(String key) {
        // Scans the keys linearly for an equal one and returns its stored index, or -1 when no key
        // matches.
        for (String path : mPositions.keySet()) {
            if (path.equals(key)) {
                return mPositions.get(path);
            }
        }
        return -1;
    }

    /**
     * 更新进度
     *
     * @param entity task
     */
    public synchronized void setProgress(AbsEntity entity) {
        // Looks the row up by the entity's own getKey() value, not through the adapter's getKey.
        int index = indexItem(entity.getKey());
        if (index != -1 && index < data.size()) {
            this.data.set(index, entity);
            // Passes the entity as a change payload along with the row index.
            notifyItemChanged(index, entity);
        }
    }

    @SuppressLint({"", "NotifyDataSetChanged", "ResourceAsColor", "RestrictedApi"})
    private void handleProgress(ViewBinding holder, AbsEntity entity) {
        ItemDownBinding binding = (ItemDownBinding) holder;
        String btText;
        // Rows are recycled, so visibility is reset on every bind; state 1 hides the bar again
        // below.
        binding.progressBar.setVisibility(View.VISIBLE);
        switch (entity.getState()) {
            case -1:
            case 0:
                btText = stringDecrypt("", 41);
                break;
            case 1:
                if (isSimpleDownload(entity)) {
                    DownloadEntity de = (DownloadEntity) entity;
                    de.getFilePath();
                } else {
                    DownloadGroupEntity ge = (DownloadGroupEntity) entity;
                    ge.getAlias();
                }
                btText = stringDecrypt("", 41);
                // The bar is then set again to the computed value further down, but it stays
                // invisible for this state.
                binding.progressBar.setProgress(100);
                binding.progressBar.setVisibility(View.INVISIBLE);
                break;
            case 2:
                btText = stringDecrypt("", 41);
                break;
            case 3:
                btText = stringDecrypt("", 41);
                break;
            case 4:
            case 5:
            case 6:
                btText = stringDecrypt("", 41);
                break;
            default:
                // Unlisted states leave the button blank, and that empty text also drives the size
                // branch further down.
                btText = "";
                break;
        }
        double progress = 0;
        // A zero file size would make the long division throw, so progress stays 0 in that case.
        if (entity.getFileSize() != 0) {
            // The long division runs before conversion to double, so the fraction is cut off. For
            // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
            progress = entity.getCurrentProgress() * 100 / entity.getFileSize();
        }
        //设置按钮
        binding.button.setText(btText);
        binding.progressBar.setProgress((int) progress);
        // If getStr() returns null, equals throws, and the exception is printed; the icon then
        // keeps whatever the recycled view last showed.
        try {
            if (entity.getStr().equals(stringDecrypt("", 41))) {
                // The two labelled cases show a fixed mipmap icon with 14dp padding, an
                // error-container card colour and a tint.
                binding.imageview1.setPadding(
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)));
                binding.iconCard.setCardBackgroundColor(ThemeColors.resolveColor(context
                        , R.attr.colorErrorContainer
                        , R.color.color_container));
                binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background)));
                Glide.with(context).load(R.mipmap.ic_fxz).into(binding.imageview1);
            } else if (entity.getStr().equals(stringDecrypt("", 41))) {
                binding.imageview1.setPadding(
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)),
                        (int) (InsetsHelper.dpToPx(14, context)));
                binding.iconCard.setCardBackgroundColor(ThemeColors.resolveColor(context
                        , R.attr.colorErrorContainer
                        , R.color.color_container));
                binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_background)));
                Glide.with(context).load(R.mipmap.video).into(binding.imageview1);
            } else {
                // Any other value is loaded by Glide as an image source with no padding. The tint
                // is cleared so a recycled row does not keep the tint from a labelled case.
                binding.imageview1.setPadding(
                        (int) (InsetsHelper.dpToPx(0, context)),
                        (int) (InsetsHelper.dpToPx(0, context)),
                        (int) (InsetsHelper.dpToPx(0, context)),
                        (int) (InsetsHelper.dpToPx(0, context)));
                binding.iconCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_background));
                binding.imageview1.setImageTintList(null);
                Glide.with(context).load(entity.getStr()).into(binding.imageview1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //给按钮加事件
        TaskButtonListener listener = new TaskButtonListener(entity);
        // A new listener captures this bind's entity, so clicks act on the entity most recently
        // bound to the row.
        binding.button.setOnClickListener(listener);
        // Any entity that is not a DownloadEntity is cast to DownloadGroupEntity, so another
        // subtype would throw ClassCastException.
        String fileName = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFileName() : ((DownloadGroupEntity) entity).getAlias();
        binding.name.setText(fileName);
        // Completion time is read as epoch milliseconds and formatted with a pattern from
        // stringDecrypt.
        Date date = new Date(entity.getCompleteTime());
        DateFormat format = new SimpleDateFormat(stringDecrypt("", 41));
        binding.speed.setText(format.format(date));
        // When the button label equals that label, only the total size shows, along with the time;
        // otherwise the row shows current and total sizes joined by a separator, and the time is
        // hidden.
        if (btText.equals(stringDecrypt("", 41))) {
            binding.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
            binding.speed.setVisibility(View.VISIBLE);
        } else {
            binding.fileSize.setText(covertCurrentSize(entity.getCurrentProgress()) + stringDecrypt("", 41) + CommonUtil.formatFileSize(entity.getFileSize()));
            binding.speed.setVisibility(View.INVISIBLE);
        }
        binding.cardview.setOnLongClickListener(new ItemLongClickListener(entity));
    }

    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /**
     * Returns an empty key for entity types other than the two download kinds.
     */
    private String getKey(AbsEntity entity) {
        String key = "";
        if (entity instanceof DownloadEntity) {
            key = ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            key = ((DownloadGroupEntity) entity).getGroupHash();
        }
        return key;
    }

    private String covertCurrentSize(long cur) {
        // A negative current size shows a fixed label instead of a formatted size.
        if (cur < 0) {
            return stringDecrypt("", 41);
        }
        return CommonUtil.formatFileSize(cur);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, AbsEntity entity, int position, int type, ArrayList<AbsEntity> data) {
        handleProgress(holder, entity);
    }

    @Override
    public int getItemViewType(int position, AbsEntity absEntity) {
        // Every row uses the single item layout, view type 0.
        return 0;
    }

    //点击按钮事件
    private class TaskButtonListener implements View.OnClickListener {
        private final AbsEntity entity;

        public TaskButtonListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            // 4: running task
            if (entity.getState() == 4) {
                stop(entity);
            } else if (entity.getId() == -1) {
                start(entity);
            } else {
                resume(entity);
            }
        }
    }

    //长按事件
    private class ItemLongClickListener implements View.OnLongClickListener {
        private final AbsEntity entity;

        public ItemLongClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public boolean onLongClick(View view) {
            // Both buttons get null listeners here; the real handlers are attached in onShow,
            // because getButton returns null before the dialog is shown.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 41), null)
                    .setNegativeButton(stringDecrypt("", 41), null)
                    .create();
            dialog.setTitle(stringDecrypt("", 41));
            dialog.setMessage(stringDecrypt("", 41));
            dialog.setOnShowListener(new DialogShowListener(dialog, entity));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // Returning false reports the long press as not consumed.
            return false;
        }
    }

    //对话框点击事件
    private class DialogShowListener implements DialogInterface.OnShowListener {
        private final AbsEntity entity;
        private final AlertDialog dialog;

        public DialogShowListener(AlertDialog dialog, AbsEntity entity) {
            this.dialog = dialog;
            this.entity = entity;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            // The positive button passes 0 and the negative button passes 1, so only the negative
            // button asks cancel to remove the file.
            positiveButton.setOnClickListener(new DialogButtonListener(dialog, entity, 0));
            negativeButton.setOnClickListener(new DialogButtonListener(dialog, entity, 1));
        }
    }

    //对话框文件点击事件
    private class DialogButtonListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final int isDelete;
        private final AbsEntity entity;

        public DialogButtonListener(AlertDialog dialog, AbsEntity entity, int isDelete) {
            this.dialog = dialog;
            this.entity = entity;
            this.isDelete = isDelete;
        }

        @Override
        public void onClick(View view) {
            // The row is removed and the map rebuilt before the task is cancelled, so the list
            // updates even if cancel does nothing, as it does for id -1.
            dialog.dismiss();
            data.remove(entity);
            mPositions.clear();
            int i = 0;
            for (AbsEntity e : data) {
                mPositions.put(getKey(e), i);
                i++;
            }
            notifyDataSetChanged();
            cancel(entity, isDelete == 1);
        }
    }

    /**
     * Cancels by task type: 4 through loadFtpDir, 1 and 7 through load, 3 through loadFtp, and 2
     * through loadGroup. A null entity, id -1 or any other type sends no command.
     */
    private void cancel(AbsEntity entity, boolean removeFile) {
        int flag = AppConstants.FLAG;
        if (entity != null && entity.getId() != -1) {
            switch (entity.getTaskType()) {
                case 4:
                    Aria.download(context)
                            .loadFtpDir(entity.getId())
                            .ignoreCheckPermissions()
                            .cancel(removeFile);
                    break;
                case 1:
                case 7:
                    Aria.download(context)
                            .load(entity.getId())
                            .ignoreCheckPermissions()
                            .cancel(removeFile);
                    break;
                case 3:
                    Aria.download(context)
                            .loadFtp(entity.getId())
                            .ignoreCheckPermissions()
                            .cancel(removeFile);
                    break;
                case 2:
                    Aria.download(context)
                            .loadGroup(entity.getId())
                            .ignoreCheckPermissions()
                            .cancel(removeFile);
                    break;
            }
        }
    }

    /**
     * Same dispatch as cancel, except that type 4 is skipped and no stop is sent for it.
     */
    private void stop(AbsEntity entity) {
        int flag = AppConstants.FLAG;
        if (entity != null && entity.getId() != -1) {
            switch (entity.getTaskType()) {
                case 4:
                    break;
                case 1:
                case 7:
                    Aria.download(context)
                            .load(entity.getId())
                            .ignoreCheckPermissions()
                            .stop();
                    break;
                case 3:
                    Aria.download(context)
                            .loadFtp(entity.getId())
                            .ignoreCheckPermissions()
                            .stop();
                    break;
                case 2:
                    Aria.download(context)
                            .loadGroup(entity.getId())
                            .ignoreCheckPermissions()
                            .stop();
                    break;
            }
        }
    }

    /**
     * Unlike cancel and stop, there is no null or id check, so a null entity throws and an id of
     * -1 is passed through to the loader.
     */
    private void resume(AbsEntity entity) {
        switch (entity.getTaskType()) {
            case 4:
                Aria.download(context)
                        .loadFtpDir(entity.getId())
                        .ignoreCheckPermissions()
                        .resume(true);
                break;
            case 1:
            case 7:
                Aria.download(context)
                        .load(entity.getId())
                        .ignoreCheckPermissions()
                        .resume(true);
                break;
            case 3:
                Aria.download(context)
                        .loadFtp(entity.getId())
                        .ignoreCheckPermissions()
                        .resume(true);
                break;
            case 2:
                Aria.download(context)
                        .loadGroup(entity.getId())
                        .ignoreCheckPermissions()
                        .resume(true);
                break;
        }
    }

    /**
     * Creates a new task from the entity's key, or from a group's URL list for type 2; type 4 and
     * unlisted types do nothing.
     */
    private void start(AbsEntity entity) {
        switch (entity.getTaskType()) {
            case 4:
                break;
            case 1:
            case 7:
                Aria.download(context)
                        .load(entity.getKey())
                        .ignoreCheckPermissions()
                        .create();
                break;
            case 3:
                Aria.download(context)
                        .loadFtp(entity.getKey())
                        .ignoreCheckPermissions()
                        .create();
                break;
            case 2:
                Aria.download(context)
                        .loadGroup(((DownloadGroupEntity) entity).getUrls())
                        .ignoreCheckPermissions()
                        .create();
                break;
        }
    }
   /**
    * Reads the input two characters at a time. Each character's position in a lookup string
    * becomes one half of a byte, so the output has half as many bytes as the input has characters.
    * The first byte is XORed with a constant, and each later byte with the previous result and a
    * key built from sign. The bytes are then read as text in the named charset. Any exception is
    * printed and "" is returned.
    */
   public static String stringDecrypt(String str,int sign)
    {

        try{
            char[] strChar=str.toCharArray();
            byte [] strcode=new byte[str.length()/2];
            for (int i=0;i<strcode.length;i++){

                strcode[i]= (byte) (("".indexOf(strChar[2 * i])) << 4 | ("".indexOf(strChar[(2 * i) + 1])));
            }
            byte s= (byte) (sign^8);
            strcode[0]= (byte) (strcode[0]^107);
            for (int i=1;i<strcode.length;i++){
                strcode[i]= (byte) (strcode[i-1]^strcode[i]^s); //反着异或
            }
            return new String(strcode,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
