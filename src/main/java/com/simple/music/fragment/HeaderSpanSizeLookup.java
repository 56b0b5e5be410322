/*
 * Sets span sizes for a GridLayoutManager: position 0 fills a full row only when the grid has
 * three spans, and every later position takes one span.
 */
package com.simple.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 第一项占满一行（3 列），其余每项占一列
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

   @Override
   public final int getSpanSize(int position) {
      int spanSize;
      if (position == 0) {
         spanSize = 3;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
