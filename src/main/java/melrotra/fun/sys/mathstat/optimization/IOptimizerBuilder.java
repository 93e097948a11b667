/*
 * Creates a commons-math direct-search optimizer from optional, possibly null, numeric parameters.
 */
package melrotra.fun.sys.mathstat.optimization;

import org.apache.commons.math.optimization.DirectSearchOptimizer;

public interface IOptimizerBuilder {
  DirectSearchOptimizer buildOptimizer(Double[] parameters);
}
