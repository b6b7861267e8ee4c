// Stand-in for the CountryCodePicker library: a text view that shows the fixed country code "+20".
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+20");
    }
}
