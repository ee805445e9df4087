/*
 * Abstract value whose subclasses decide through isValid whether it is valid.
 */
package value;

public abstract class ValueBase {

    public abstract boolean isValid();
}
