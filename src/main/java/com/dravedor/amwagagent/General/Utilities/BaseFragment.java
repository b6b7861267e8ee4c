/*
 * Abstract fragment base that requires LoadData and holds loading-view and dialog fields;
 * connDialog is static, so a single instance is shared by every fragment.
 */
package com.dravedor.amwagagent.General.Utilities;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orhanobut.dialogplus.DialogPlus;

public abstract class BaseFragment extends Fragment {
    public abstract void LoadData();

    final Handler handler = new Handler();
    public View loadingProgress;
    public TextView errDialogTxt;
    public DialogPlus errDialog;
    public static DialogPlus connDialog;
}
