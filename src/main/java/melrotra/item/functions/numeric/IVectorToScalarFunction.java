/*
 * Reduces one outer array of numbers to a single number, for AggregateFunction.
 */
package melrotra.item.functions.numeric;

public interface IVectorToScalarFunction {
	double apply(double[] values);
}
