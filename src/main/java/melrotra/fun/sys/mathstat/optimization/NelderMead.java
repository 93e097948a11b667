/*
 * Exposes the commons-math Nelder-Mead direct search as a function, passing each recalculate to
 * one shared DirectSearch with a builder for Nelder-Mead optimizers.
 */
package melrotra.fun.sys.mathstat.optimization;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;

import org.apache.commons.math.optimization.DirectSearchOptimizer;

public class NelderMead implements IFunction {
  private DirectSearch search = new DirectSearch();
  private IOptimizerBuilder builder = new NelderMeadOptimizerBuilder();

  @Override
  public synchronized void recalculate(IFunctionData data) throws FunctionCalculationException {
    search.recalculate(data, builder);
  }

  public int getEvaluation() {
    return search.getEvaluation();
  }

  private static class NelderMeadOptimizerBuilder implements IOptimizerBuilder {

    @Override
    public DirectSearchOptimizer buildOptimizer(Double[] parameters) {
      // Reads four optimizer parameters, so the function needs at least six parameters or this
      // throws; if any of rho, khi, gamma and sigma is null, the library defaults are used.
      Double rho = parameters[0];
      Double khi = parameters[1];
      Double gamma = parameters[2];
      Double sigma = parameters[3];
      DirectSearchOptimizer optimizer;
      if (rho == null || khi == null || gamma == null || sigma == null)
        optimizer = new org.apache.commons.math.optimization.NelderMead();
      else
        optimizer = new org.apache.commons.math.optimization.NelderMead(rho, khi, gamma, sigma);
      return optimizer;
    }
  }
}
