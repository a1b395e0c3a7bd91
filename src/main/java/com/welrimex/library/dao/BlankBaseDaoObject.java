package com.welrimex.library.dao;

import android.content.Context;

/**
 * Base of every object stored through BlankDao. The fields declared here are not columns, except
 * id, which is the primary key of every table.
 */
public class BlankBaseDaoObject {

    /**
     * Row id. Null means the object has not been stored yet, so saveOrUpdate inserts it.
     */
    public Integer id;

    /**
     * Context used to open the database and to build the referenced objects of a row.
     */
    public Context context;

    /**
     * Column used by getSome/getAll to sort the rows, id when null.
     */
    public String orderBy;

    /**
     * Maximum number of rows returned by getSome/getAll, all when null.
     */
    public Integer limit;

    // Query options and load state; the names keep clear of entity fields.
    private boolean blankOrderTypeDesc = false;
    private boolean blankFilterTypeOr = false;
    boolean blankLoaded = false;

    public BlankBaseDaoObject(Context context) {
        this.context = context;
    }

    public void setOrderTypeAsc() {
        blankOrderTypeDesc = false;
    }

    public void setOrderTypeDesc() {
        blankOrderTypeDesc = true;
    }

    public void setFilterTypeOr() {
        blankFilterTypeOr = true;
    }

    boolean isOrderTypeDesc() {
        return blankOrderTypeDesc;
    }

    boolean isFilterTypeOr() {
        return blankFilterTypeOr;
    }

    /**
     * Stores this object, as BlankDao.saveOrUpdate(this).
     */
    public void save() {
        BlankDao.saveOrUpdate(this);
    }

    /**
     * True for a reference that holds only an id: the placeholders BlankDao builds for the
     * referenced rows, or an object whose id was set by hand. It turns false once the object is
     * filled from the database or saved. An object without id is never "not loaded", so a query
     * example is never reloaded.
     */
    public boolean isNotLoaded() {
        return id != null && !blankLoaded;
    }

    /**
     * Two objects are equal when they are of the same class and have the same id, so a reference
     * that holds only an id equals the loaded row. Objects without id are only equal to themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass() || id == null) {
            return false;
        }
        return id.equals(((BlankBaseDaoObject) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? System.identityHashCode(this) : getClass().hashCode() * 31 + id;
    }
}
