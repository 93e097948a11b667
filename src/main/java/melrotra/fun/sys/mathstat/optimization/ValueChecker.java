/*
 * Reports convergence when the cost of the last pair minus that of the first is strictly below the
 * threshold; with threshold 1e-3, costs 0.5 and 0.5008 converge.
 */
package melrotra.fun.sys.mathstat.optimization;

import org.apache.commons.math.optimization.ConvergenceChecker;
import org.apache.commons.math.optimization.PointCostPair;

public class ValueChecker implements ConvergenceChecker {
  private double threshold;

  public ValueChecker(double threshold) {
    this.threshold = threshold;
  }

  public boolean converged(PointCostPair[] previous) {
    PointCostPair best = previous[0];
    PointCostPair worst = previous[previous.length - 1];
    if (worst.getCost() - best.getCost() < threshold)
      return true;
    else
      return false;
  }
}
