// Stand-in for LitePal's model base class (LitePal is not served here): save() inserts the model's
// row, or updates the row of the id the model carries.
package org.litepal.crud;

import org.litepal.ModelTable;

public class LitePalSupport {
    /** The row id, for models that declare no id field of their own. */
    private long baseObjId;

    public boolean save() {
        return ModelTable.save(this);
    }
}
