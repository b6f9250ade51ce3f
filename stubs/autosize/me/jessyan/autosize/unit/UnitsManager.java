// Stand-in for AndroidAutoSize's UnitsManager (not served): the chosen units, chained setters.
package me.jessyan.autosize.unit;

/**
 * Keeps the chosen units in fields; setters return this for chaining.
 */
public class UnitsManager {
    private boolean supportDP = true;
    private Subunits supportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        this.supportSubunits = supportSubunits;
        return this;
    }

    public boolean isSupportDP() {
        return supportDP;
    }

    public Subunits getSupportSubunits() {
        return supportSubunits;
    }
}
