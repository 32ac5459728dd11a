/*
 * Builds the mall's AlertDialog through a chained Builder, which sets title, message and buttons
 * on one dialog made in its constructor. create returns that same instance without showing it, so
 * calling create twice gives the same dialog.
 */
package com.nd.module_emotionmall.ui.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The mall's prompt: a title, an optional hint and up to two buttons.
 */
public class IOSDialog extends AlertDialog {

    protected IOSDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final IOSDialog dialog;

        public Builder(Context context) {
            dialog = new IOSDialog(context);
        }

        public Builder setTitle(int titleId) {
            dialog.setTitle(titleId);
            return this;
        }

        /**
         * The hint text is looked up from the resource id and shown as the dialog's message.
         */
        public Builder setHint(int hintId) {
            dialog.setMessage(dialog.getContext().getText(hintId));
            return this;
        }

        /**
         * AlertDialog keeps one button per slot, so setting the positive button again replaces the
         * earlier one.
         */
        public Builder setPositiveButton(int textId, OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, dialog.getContext().getText(textId), listener);
            return this;
        }

        public IOSDialog create() {
            return dialog;
        }
    }
}
