/*
 * Direction of a fast transform; the string parameter is matched against these constant names.
 */
package melrotra.fun.sys.mathstat.transform;

public enum TransformType {

	TRANSFORM, TRANSFORM2, INVERSE, INVERSE2

}
