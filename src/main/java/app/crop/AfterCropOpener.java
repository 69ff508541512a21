/*
 * Runs once the interstitial requested by StartCropSaveTask finishes: it opens AfterCropActivity
 * with the saved crop path under the "picture" extra, then closes the crop screen. It relies on
 * StartCropSaveTask having set cachedPath in doInBackground before onPostExecute requested the ad.
 */
package app.crop;

import android.content.Intent;
import android.util.Log;

import com.evmelin.hairstyle.photoeditor.photoeditorfreeapps.activities.AfterCropActivity;
import com.evmelin.hairstyle.photoeditor.piceditor.photoeditorfreeapps.R;

import app.editor.photo.common.core.AdCallback;

public class AfterCropOpener extends AdCallback {

    public final StartCropSaveTask task;

    public AfterCropOpener(StartCropSaveTask task) {
        this.task = task;
    }

    @Override
    public void onAdFinished() {
        Intent i = new Intent(task.activity, AfterCropActivity.class);
        i.putExtra("picture", task.activity.cachedPath);
        task.activity.startActivity(i);
        Log.d("V1_Original : ", " : " + task.activity.cachedPath);
        task.activity.finish();
        // Called after finish, so the closing screen uses slide_out and the new one gets no enter
        // animation.
        task.activity.overridePendingTransition(0, R.anim.slide_out);
    }
}
