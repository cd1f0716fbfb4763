/*
 * Tells DiffUtil how to compare two notice lists: a row's identity is its id alone, and the row is
 * redrawn only when its type, title, image or time changed.
 */
package com.calsavan.swacchopay.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calsavan.swacchopay.model.NoticeModel;

import java.util.Objects;

/**
 * Same notice when the id matches; same contents when type, title, image and time match.
 */
public class NoticeDiffCallback extends DiffUtil.ItemCallback<NoticeModel> {
    @Override
    public boolean areItemsTheSame(@NonNull NoticeModel oldItem, @NonNull NoticeModel newItem) {
        // Objects.equals treats two null ids as the same item.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull NoticeModel oldItem, @NonNull NoticeModel newItem) {
        // userid is not compared, but marking a notice read (type "0" to "1") does count as a
        // change.
        return Objects.equals(oldItem.getType(), newItem.getType())
                && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getImage(), newItem.getImage())
                && Objects.equals(oldItem.getTime(), newItem.getTime());
    }
}
