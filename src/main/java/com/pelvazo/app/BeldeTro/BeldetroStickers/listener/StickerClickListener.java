/*
 * Single-method callback that hands a Sticker to its implementer.
 */
package com.pelvazo.app.BeldeTro.BeldetroStickers.listener;

import com.pelvazo.app.BeldeTro.BeldetroStickers.model.Sticker;

public interface StickerClickListener {
    void onClickListener(Sticker sticker);
}
