/*
 * Four priority levels, from LOW to IMMEDIATE; their ordinals follow the order of declaration.
 */
package unnamed;

public
enum Priority2 {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE,
}
