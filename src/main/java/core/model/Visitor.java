/*
 * Declares a per-element visit callback with context and four no-argument steps.
 */
package core.model;

public interface Visitor {
	void visit(Element element, Context context);

	void reset();

	void validate();

	void process();

	void apply();
}
