package com.caltabex.pharmatool.interfaces;

import android.content.Intent;

/**
 * A non-activity host of an attachments controller, handed the activity results it waits for.
 */
public interface onActivityResult_AttachmentsController {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
