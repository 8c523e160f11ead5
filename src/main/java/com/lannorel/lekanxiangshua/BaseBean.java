/*
 * Abstract data type that only extends BaseResponse and adds no fields.
 */
package com.lannorel.lekanxiangshua;

public abstract class BaseBean extends BaseResponse {
}
