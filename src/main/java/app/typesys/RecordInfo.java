package app.typesys;

/**
 * Empty class: no fields or methods are declared.
 */
public class RecordInfo
{
}
