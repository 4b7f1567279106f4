package jp.co.syberia.entity;

/**
 * Marker for the default (unrestricted) time range of a TimeStartEnd, used instead of explicit
 * start and end hours and minutes. It carries no data.
 */
public class TimeStartEndDefault {
}
