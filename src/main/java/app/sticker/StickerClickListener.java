package app.sticker;

import android.view.View;

public class StickerClickListener implements View.OnClickListener {

    public final int position;
    public final StickerAdapter adapter;

    public StickerClickListener(StickerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Builds an assets-relative path in the adapter's pattern: a type-dependent prefix, then the
     * folder, then position.webp.
     */
    @Override
    public void onClick(View view) {
        int type = adapter.stickerType;
        int sType = StickerConfig.stickerType;
        StickerAdapter.OnStickerSelectedListener listener = adapter.listener;
        listener.onStickerSelected(
                (type == sType ? "hairstyles/" : "symbol/") + adapter.folder + "/" + position + ".webp");
    }
}
