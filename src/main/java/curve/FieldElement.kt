package curve

/** An element of the field of integers modulo 2^255 - 19. */
interface FieldElement
