/*
 * Hosts a drawer fragment and a main content area inside a drawer layout, with an action bar
 * toggle that opens and closes the drawer. onCreate inflates the layout, connects the toggle to
 * the drawer layout, then calls loadActivityFragments. That method clears the drawer and content
 * list, calls the initActivity hook so a subclass can fill them, and places fragments into the
 * drawer and main containers. The drawer flag that is set while the drawer fragment is fetched
 * then decides whether the home button appears and what is passed to setDrawerLocked.
 */
package com.welrimex.library.activities;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.welrimex.bm17.model.Constants;
import com.welrimex.library.R;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.activities.fragments.BlankFragmentEmpty;
import com.welrimex.library.activities.fragments.BlankFragmentLoading;
import com.welrimex.library.activities.fragments.BlankFragmentTab;
import com.welrimex.library.activities.layouts.BlankDrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class BlankBaseActivity extends AppCompatActivity
{

    /**
     * Holds a color resource id, not a color value, because onCreate passes it through
     * getResources().getColor.
     */
    protected Integer                 appTitleBackgroundColor   = null;
    public AlertDialog                blankAlertDialog          = null;
    private BlankFragmentDrawer       blankFragmentDrawer       = null;
    /**
     * Content fragments that subclasses add in initActivity; null means the list has not been
     * created since the last reset.
     */
    private List<BlankFragmentBase>   blankFragmentList         = null;
    private BlankDrawerLayout         drawerLayout              = null;
    protected CharSequence            drawerOpen                = null;
    protected CharSequence            drawerClose               = null;
    private FragmentTransaction       fragmentTransaction       = null;
    private ActionBarDrawerToggle     mDrawerToggle             = null;
    /**
     * Set only by getBlankFragmentDrawer: true when a drawer fragment already existed, false when
     * a default one had to be created. onCreate unboxes it, so loadActivityFragments must run
     * before it is read.
     */
    private Boolean                   showDrawer                = null;

    public BlankBaseActivity()
    {
        super();
        this.drawerOpen = null;
        this.drawerClose = null;
    }

    private void setMenuToggele( Bundle savedInstanceState )
    {
        // app_name serves as both accessibility string, and the overrides rewrite the action bar
        // title each time the drawer settles open or closed.
        mDrawerToggle = new ActionBarDrawerToggle
        (
            this,
            drawerLayout,
            R.string.app_name ,
            R.string.app_name
        )
        {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view)
            {
                getSupportActionBar().setTitle( getDrawerCloseString() );
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView)
            {
                getSupportActionBar().setTitle( getDrawerOpenString() );
            }
        };
        // onConfigurationChanged, onOptionsItemSelected and onPostCreate all dereference
        // mDrawerToggle, so this setup must run in onCreate before those callbacks.
        drawerLayout.setDrawerListener( mDrawerToggle );
    }

    protected void addFragment(BlankFragmentBase fragment, int layout )
    {
        // Each call starts a new transaction, and replace drops whatever fragment was in the
        // container. commitAllowingStateLoss commits even after state has been saved, but then the
        // change can be lost when the activity is restored.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace( layout, fragment );
        fragmentTransaction.setTransition( FragmentTransaction.TRANSIT_NONE );
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void closeDrawer()
    {
        // Tablets are excluded, and closing is attempted only when the start drawer is actually
        // open.
        if
        (
            !getDrawerLayout().getIsTabletDevice() &&
            getDrawerLayout().isDrawerOpen( GravityCompat.START )
        )
            getDrawerLayout().closeDrawer( GravityCompat.START );
    }

    protected Integer getAppTitleBackgroundColor()
    {
        // Subclasses can assign the field before onCreate reads it; otherwise it falls back to the
        // default title background.
        if( appTitleBackgroundColor == null)
            appTitleBackgroundColor = R.color.app_title_background;
        return appTitleBackgroundColor;
    }

    protected BlankFragmentBase getBlankFragmentDrawer()
    {
        // If a subclass called setBlankFragmentDrawer in initActivity, that fragment is kept and
        // showDrawer becomes true. Otherwise a plain BlankFragmentDrawer is created and showDrawer
        // becomes false.
        if( blankFragmentDrawer == null )
        {
            blankFragmentDrawer = new BlankFragmentDrawer();
            showDrawer = false;
        }
        else
            showDrawer = true;
        return blankFragmentDrawer;
    }

    protected List<BlankFragmentBase> getBlankFragmentList()
    {
        if( blankFragmentList == null )
            blankFragmentList = new ArrayList<BlankFragmentBase>();
        return blankFragmentList;
    }

    protected CharSequence getDrawerCloseString()
    {
        // The leading empty string forces string concatenation with the season constant. The
        // expression matches getDrawerOpenString, so the title is the same in both states.
        drawerClose =
            "" +
            Constants.CURRENT_SEASON +
            getString( com.welrimex.bm2020sh.R.string.season );
        return drawerClose;
    }

    public BlankDrawerLayout getDrawerLayout()
    {
        return drawerLayout;
    }

    protected CharSequence getDrawerOpenString()
    {
        drawerOpen =
            "" +
            Constants.CURRENT_SEASON +
            getString( com.welrimex.bm2020sh.R.string.season );
        return drawerOpen;
    }

    public Boolean getIsOrientationLandscape()
    {
        return getResources().getConfiguration().orientation ==
               Configuration.ORIENTATION_LANDSCAPE;
    }

    public Boolean getIsTabletDevice()
    {
        // Returns false instead of failing when the layout has not been found yet, that is, before
        // onCreate.
        return drawerLayout != null && drawerLayout.getIsTabletDevice();
    }

    /**
     * Empty hook that subclasses override. It runs after the drawer and content list have been
     * cleared, so it can fill the list and optionally set the drawer fragment.
     */
    public void initActivity()
    {

    }

    public void loadActivityFragments()
    {
        // Clearing both fields means each reload rebuilds the fragments from initActivity alone.
        blankFragmentDrawer = null;
        blankFragmentList   = null;
        initActivity();

        // Drawer
        addFragment( getBlankFragmentDrawer(), R.id.blank_activity_drawer );

        // Contents
        if( getBlankFragmentList().isEmpty() )
            addFragment
            (
                new BlankFragmentEmpty(),
                R.id.blank_activity_main
            );
        else if( getBlankFragmentList().size() == 1 )
            addFragment
            (
                getBlankFragmentList().get( 0 ),
                R.id.blank_activity_main
            );
        else
        {
            BlankFragmentTab tab = new BlankFragmentTab();
            for( BlankFragmentBase fragment : blankFragmentList )
                tab.getTabList().add( fragment );
            addFragment( tab, R.id.blank_activity_main );
        }
    }

    public void loadEmptyFragment()
    {
        // Clearing the list makes a later getBlankFragmentList start from an empty list.
        blankFragmentList = null;
        addFragment( new BlankFragmentEmpty(), R.id.blank_activity_main );
    }

    public void loadLoadingFragment()
    {
        blankFragmentList = null;
        addFragment( new BlankFragmentLoading(), R.id.blank_activity_main );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Pass any configuration change to the drawer toggls
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.blank_activity );

        // The cast requires the layout's drawer_layout view to be a BlankDrawerLayout.
        drawerLayout = (BlankDrawerLayout) findViewById( R.id.drawer_layout );
        setMenuToggele( savedInstanceState );

        loadActivityFragments();

        getSupportActionBar().setTitle( getString( R.string.app_name ) );
        getSupportActionBar().setBackgroundDrawable
        (
            new ColorDrawable
            (
                getResources().getColor( getAppTitleBackgroundColor() )
            )
        );

        // The home/up button is shown only when a subclass supplied the drawer and the device is
        // not a tablet.
        getSupportActionBar().setDisplayHomeAsUpEnabled( showDrawer && !drawerLayout.getIsTabletDevice() );
        getSupportActionBar().setHomeButtonEnabled( showDrawer && !drawerLayout.getIsTabletDevice() );
        drawerLayout.setDrawerLocked( showDrawer );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.blank_menu, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        int id = item.getItemId();

        // The toggle handles the home button first. The settings item is then consumed without any
        // further action.
        if ( mDrawerToggle.onOptionsItemSelected( item ) )
            return true;

        if (id == R.id.action_settings)
            return true;

        return super.onOptionsItemSelected( item );
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // After restore, this syncs the toggle indicator with whether the drawer is open.
        mDrawerToggle.syncState();
    }

    protected void setBlankFragmentDrawer(BlankFragmentDrawer blankFragmentDrawer)
    {
        this.blankFragmentDrawer = blankFragmentDrawer;
    }

    public void showLongToast( String mensagem )
    {
        // Both toast helpers center the message on screen, and differ only in duration.
        Toast toast = Toast.makeText( this, mensagem, Toast.LENGTH_LONG );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.show();
    }

    public void showShortToast( String mensagem )
    {
        Toast toast = Toast.makeText( this, mensagem, Toast.LENGTH_SHORT );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.show();
    }

}
