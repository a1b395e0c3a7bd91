package com.welrimex.library.activities.layouts;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * The activity's drawer layout. On a tablet (smallest width 600dp or more) a supplied drawer stays
 * open beside the content; on a phone it slides over the content.
 */
public class BlankDrawerLayout extends DrawerLayout {
    private Boolean isTabletDevice;

    public BlankDrawerLayout(Context context) {
        super(context);
        isTabletDevice = getIsTabletDevice(context);
    }

    public BlankDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        isTabletDevice = getIsTabletDevice(context);
    }

    public BlankDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isTabletDevice = getIsTabletDevice(context);
    }

    private static Boolean getIsTabletDevice(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public Boolean getIsTabletDevice() {
        return isTabletDevice;
    }

    /**
     * Without a supplied drawer (showDrawer false) the drawer stays closed. With one, a tablet keeps
     * it open, with no shade and the content moved right by the drawer's width, and a phone lets the
     * user open and close it.
     */
    public void setDrawerLocked(Boolean showDrawer) {
        final boolean lockedOpen = showDrawer && isTabletDevice;
        int drawerWidth = 0;
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.gravity == Gravity.NO_GRAVITY) {
                content = child;
            }
            else if (params.width > 0) {
                drawerWidth = params.width;
            }
        }
        if (content != null) {
            ((LayoutParams) content.getLayoutParams()).leftMargin = lockedOpen ? drawerWidth : 0;
            content.requestLayout();
        }

        if (lockedOpen) {
            setScrimColor(Color.TRANSPARENT);
            setDrawerLockMode(LOCK_MODE_LOCKED_OPEN);
        }
        else if (showDrawer) {
            setDrawerLockMode(LOCK_MODE_UNLOCKED);
        }
        else {
            setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        }
    }
}
