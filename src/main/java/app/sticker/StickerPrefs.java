/*
 * Opens the "myprefs.sticker" preferences with mode 0, the value of Context.MODE_PRIVATE, and
 * keeps one editor; changes made through it are saved only after apply or commit.
 */
package app.sticker;

import android.content.Context;
import android.content.SharedPreferences;

public class StickerPrefs{

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public int mode = 0;

    public StickerPrefs(Context c)
    {
        prefs = c.getSharedPreferences("myprefs.sticker", mode);
        editor= prefs.edit();
    }
}
