/*
 * Cuts a picture into a 3×3 grid and delivers the pieces to the nine-grid screen. apply slices one
 * bitmap into nine. With mode 1, accept takes that list, recycles the old source and pieces, fills
 * the result views and stores the new pieces on the activity. Any other mode treats its argument
 * as an error and reports empty. owner.marker must be a PictureSplitHandler whose target is a
 * PictureNineActivity.
 */
package com.simple.tools.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.simple.music.notification.PictureSplitHandler;
import com.simple.tools.activity.PictureNineActivity;
import com.simple.tools.databinding.ActivityPictureNineBinding;

import java.util.ArrayList;
import java.util.List;

public final class PictureNineCallback implements functions.ItemConsumer, functions.TimeLongListener {

    public final int mode;
    public final ImageItem owner;

    public PictureNineCallback(ImageItem owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object bitmapList) {
        // The mode fixed in the constructor decides whether this instance handles results (1) or
        // errors (anything else).
        switch (mode){
            // Here the argument must be a Throwable; anything else throws ClassCastException.
            default:
                ((Throwable) bitmapList).printStackTrace();
                if(owner.marker!=null) ((PictureSplitHandler) owner.marker).onEmpty();
                break;
            case 1:
                List<Bitmap> list = (List<Bitmap>) bitmapList;
                // With no marker, nothing is done with the list.
                if(owner.marker!=null)
                    if(list!=null){
                        // 释放旧图片，显示切割后的九张小图
                        PictureSplitHandler handler = (PictureSplitHandler) owner.marker;
                        PictureNineActivity activity = (PictureNineActivity) handler.target;
                        // owner.bitmap is recycled, while the reference is cleared on the
                        // activity's own ImageItem.
                        owner.bitmap.recycle();
                        PictureNineActivity.getImageItem(activity).bitmap = null;
                        for (ImageView imageView : (List<ImageView>) PictureNineActivity.getPreviewViews(activity)) {
                            imageView.setImageBitmap(null);
                            imageView.setVisibility(View.GONE);
                        }
                        // Pieces from an earlier split are recycled before being replaced; null
                        // means there was no earlier split.
                        if (PictureNineActivity.getPieces(activity) != null) {
                            for (Bitmap oldPiece : (List<Bitmap>) PictureNineActivity.getPieces(activity)) {
                                oldPiece.recycle();
                            }
                        }
                        PictureNineActivity.setPieces(activity, null);
                        // The loop counts result views, so the list needs at least that many
                        // bitmaps; apply always yields nine.
                        for (int index = 0; index < PictureNineActivity.getResultViews(activity).size(); index++) {
                            ((ImageView) PictureNineActivity.getResultViews(activity).get(index)).setImageBitmap(list.get(index));
                            ((ImageView) PictureNineActivity.getResultViews(activity).get(index)).setVisibility(View.VISIBLE);
                        }
                        PictureNineActivity.setPieces(activity, list);
                        // Both the progress and result layouts are hidden once the pieces are
                        // shown.
                        activity.binding.layoutProgress.setVisibility(View.GONE);
                        activity.binding.layoutResult.setVisibility(View.GONE);
                    }else{
                        ((PictureSplitHandler) owner.marker).onEmpty();
                    }
                break;
        }
    }

    /**
     * Sizes scale from a 2049-pixel reference: each piece is 667/2049 of the side and each gap
     * 24/2049, and 3×667+2×24 = 2049. For a 1000-wide image, pieces are 325 wide, gaps 11, and x
     * offsets 0, 336 and 672. The last piece ends at 997, because rounding down keeps the grid
     * inside the bitmap.
     */
    @Override
    public final Object apply(Object object) {
        Bitmap bitmap = (Bitmap) object;
        // Pieces are added row by row, so index 0 is the top-left piece and index 8 the
        // bottom-right.
        List<Bitmap> list = new ArrayList<>();

        // 原图宽高
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // 原图中每张小图片的宽高
        int pieceWidth = originalWidth * 667 / 2049;
        int pieceHeight = originalHeight * 667 / 2049;
        // 每张小图片之间的横纵间距
        int columnSpacing = originalWidth * 24 / 2049;
        int rowSpacing = originalHeight * 24 / 2049;

        // 遍历获取小图片
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // 原图 bitmap 中，第一个像素点的偏移量
                int x = column * (pieceWidth + columnSpacing);
                int y = row * (pieceHeight + rowSpacing);
                Bitmap piece = Bitmap.createBitmap(bitmap, x, y, pieceWidth, pieceHeight);
                list.add(piece);
            }
        }
        return list;
    }
}
