/*
 * Exposes the commons-math multidirectional direct search as a function: each recalculate is
 * passed to one DirectSearch kept for the object's lifetime, together with a builder that makes
 * multidirectional optimizers, so the running search and its evaluation count persist across
 * calls.
 */
package melrotra.fun.sys.mathstat.optimization;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;

import org.apache.commons.math.optimization.DirectSearchOptimizer;

/*
 * Inputs: vertex A, vertex B, cost of the last requested point (1x1).
 * Parameters: maximum evaluations, convergence threshold, optional optimizer parameters.
 * Outputs: next point to evaluate, final point.
 */
public class MultiDirectional implements IFunction {
  private DirectSearch search = new DirectSearch();
  private IOptimizerBuilder builder = new MultiSearchOptimizerBuilder();

  public MultiDirectional() {

  }

  @Override
  public synchronized void recalculate(IFunctionData data) throws FunctionCalculationException {
    // synchronized serializes calls on the shared search state.
    search.recalculate(data, builder);
  }

  public int getEvaluation() {
    return search.getEvaluation();
  }

  public void recalculate(IFunctionData data, IOptimizerBuilder optimizerBuilder) throws FunctionCalculationException {
    search.recalculate(data, optimizerBuilder);
  }

  @Override
  public String toString() {
    return search.toString();
  }

  private static class MultiSearchOptimizerBuilder implements IOptimizerBuilder {

    @Override
    public DirectSearchOptimizer buildOptimizer(Double[] parameters) {
      // Needs at least one optimizer parameter, so at least three function parameters, or this
      // throws; gamma and sigma must both be present, otherwise the library defaults are used.
      Double gamma = parameters[0];
      Double sigma = parameters.length > 1 ? parameters[1] : null;

      DirectSearchOptimizer optimizer;
      if (gamma == null || sigma == null)
        optimizer = new org.apache.commons.math.optimization.MultiDirectional();
      else
        optimizer = new org.apache.commons.math.optimization.MultiDirectional(gamma, sigma);
      return optimizer;
    }
  }
}
